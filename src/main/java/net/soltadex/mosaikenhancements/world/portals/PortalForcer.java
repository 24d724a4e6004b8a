/*
 * An ITeleporter implementation that declares no members and so relies on the interface's default
 * methods.
 */
package net.soltadex.mosaikenhancements.world.portals;

import net.minecraftforge.common.util.ITeleporter;

public class PortalForcer implements ITeleporter {
}
