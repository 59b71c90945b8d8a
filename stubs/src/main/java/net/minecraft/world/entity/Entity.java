// Stand-in for Minecraft's Entity: only the type that a trade listing is handed.
package net.minecraft.world.entity;

public abstract class Entity {
}
