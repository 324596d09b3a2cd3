// Stand-in for Forge EventBus.
package net.minecraftforge.eventbus.api;
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)public @interface SubscribeEvent{}
