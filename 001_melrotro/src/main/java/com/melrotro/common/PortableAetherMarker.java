package com.melrotro.common;

/**
 * Marks the portable Aether block entities that live in player data instead of in the world.
 */
public interface PortableAetherMarker {
}
