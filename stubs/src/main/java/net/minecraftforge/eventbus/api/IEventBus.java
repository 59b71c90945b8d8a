// Stand-in for Forge's IEventBus: subscribes listeners and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    /** Takes a class (its static @SubscribeEvent methods) or an object (its instance ones). */
    void register(Object target);

    /** Hands the event to each subscribed method whose parameter type accepts it. */
    void post(Event event);
}
