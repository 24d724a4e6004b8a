// Stand-in for Minecraft/Forge: an event bus; listeners are called by event type in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);

    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) { }
            private final List<Listener> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                Class<?> type = isClass ? (Class<?>) target : target.getClass();
                for (Method m : type.getMethods()) {
                    SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                    // Mismatched annotated methods are skipped silently here, where Forge's bus
                    // throws.
                    if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
                    Object receiver = isClass ? null : target;
                    add(new Listener(sub.priority(), m.getParameterTypes()[0], e -> {
                        try {
                            m.invoke(receiver, e);
                        } catch (ReflectiveOperationException ex) {
                            throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                        }
                    }));
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
                add(new Listener(priority, type, e -> listener.accept((T) e)));
            }

            private synchronized void add(Listener listener) {
                listeners.add(listener);
                listeners.sort(Comparator.comparing(Listener::priority));
            }

            @Override
            public boolean post(Event event) {
                List<Listener> copy;
                synchronized (this) { copy = new ArrayList<>(listeners); }
                // Every matching listener runs even after cancellation; Forge skips cancelled
                // events unless a listener asked to receive them.
                for (Listener l : copy) {
                    if (l.type().isInstance(event)) l.call().accept(event);
                }
                return event.isCanceled();
            }
        };
    }
}
