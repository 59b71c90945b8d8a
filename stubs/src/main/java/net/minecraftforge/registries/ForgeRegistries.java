// Stand-in for Forge's ForgeRegistries: only the villager profession registry.
package net.minecraftforge.registries;

import net.minecraft.world.entity.npc.VillagerProfession;

public class ForgeRegistries {

    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = new ForgeRegistry<>();
}
