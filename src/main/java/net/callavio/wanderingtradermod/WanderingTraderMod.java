/*
 * The constructor hooks ModVillager's deferred profession register to the mod event bus that the
 * loading context hands over during construction.
 */
package net.callavio.wanderingtradermod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.callavio.wanderingtradermod.villager.ModVillager;

@Mod("wanderingtradermod")
public class WanderingTraderMod {

    public WanderingTraderMod() {
        ModVillager.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
