// Stand-in for Apotheosis 8's Gem.
package dev.shadowsoffire.apotheosis.socket.gem;
public final class Gem {}
