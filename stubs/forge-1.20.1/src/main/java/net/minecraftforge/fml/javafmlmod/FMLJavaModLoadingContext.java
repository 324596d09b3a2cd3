// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.api.IEventBus;
/**
 * One bus is shared by every caller in this stub, unlike Forge, which gives each mod its own.
 */
public class FMLJavaModLoadingContext{static FMLJavaModLoadingContext I=new FMLJavaModLoadingContext();IEventBus b=new IEventBus();
public static FMLJavaModLoadingContext get(){return I;}
public IEventBus getModEventBus(){return b;}}
