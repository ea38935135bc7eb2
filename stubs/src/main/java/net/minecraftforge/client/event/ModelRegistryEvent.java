// Stand-in for Forge 36's net.minecraftforge.client.event.ModelRegistryEvent (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
