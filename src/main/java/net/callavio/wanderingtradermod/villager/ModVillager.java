/*
 * Declares the mod's one villager profession, wanderingtrader, through a deferred register for the
 * villager profession registry. register must be called with the mod event bus while the mod is
 * constructed, and WANDERINGTRADER.get() works only once that bus has posted RegisterEvent for the
 * registry.
 */
package net.callavio.wanderingtradermod.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillager {

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "wanderingtradermod");

    // No job-site block is named, so the job-site predicates match no point of interest.
    public static final RegistryObject<VillagerProfession> WANDERINGTRADER =
            VILLAGER_PROFESSIONS.register("wanderingtrader", () -> new VillagerProfession("wanderingtrader",
                    poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null));

    /**
     * Subscribes the deferred register to the bus; the profession enters the registry when
     * RegisterEvent reaches it, not during this call.
     */
    public static void register(IEventBus eventBus) {
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
