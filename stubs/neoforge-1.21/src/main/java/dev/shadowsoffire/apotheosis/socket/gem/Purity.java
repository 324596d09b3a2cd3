// Stand-in for Apotheosis 8's Purity.
package dev.shadowsoffire.apotheosis.socket.gem;
public enum Purity { FLAWED, NORMAL, FLAWLESS }
