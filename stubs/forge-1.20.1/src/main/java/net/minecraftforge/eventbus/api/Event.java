// Stand-in for Forge EventBus's Event.
package net.minecraftforge.eventbus.api;
public class Event{}
