// Stand-in for Minecraft's PoiType: only the type of a profession's job site.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
