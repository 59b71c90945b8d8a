// Stand-in for Minecraft's Block: only the type of a profession's secondary points of interest.
package net.minecraft.world.level.block;

public class Block {
}
