// Stand-in for Aether.
package com.aetherteam.aether.capability.time;
public interface AetherTime{boolean getEternalDay();}
