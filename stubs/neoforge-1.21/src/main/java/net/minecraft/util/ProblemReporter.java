// Stand-in for Minecraft's ProblemReporter.
package net.minecraft.util;
public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {};
}
