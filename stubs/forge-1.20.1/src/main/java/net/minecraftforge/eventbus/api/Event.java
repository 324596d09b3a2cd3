// Stand-in for Forge EventBus.
package net.minecraftforge.eventbus.api;
public class Event{}
