// Stand-in for Forge 36's net.minecraftforge.eventbus.api.Event (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
