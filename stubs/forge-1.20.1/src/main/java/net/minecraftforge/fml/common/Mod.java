// Stand-in for Forge.
package net.minecraftforge.fml.common;
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)public @interface Mod{String value();}
