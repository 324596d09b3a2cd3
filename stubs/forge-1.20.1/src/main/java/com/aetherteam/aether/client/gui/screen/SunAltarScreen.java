// Stand-in for Aether's sun altar screen.
package com.aetherteam.aether.client.gui.screen;
public class SunAltarScreen extends net.minecraft.client.gui.screens.Screen{public int timeScale;
public SunAltarScreen(net.minecraft.network.chat.Component t,int s){super(t);timeScale=s;}}
