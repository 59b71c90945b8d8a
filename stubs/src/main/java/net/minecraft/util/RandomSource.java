// Stand-in for Minecraft's RandomSource: only the type that a trade listing is handed.
package net.minecraft.util;

public interface RandomSource {
}
