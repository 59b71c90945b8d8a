package net.callavio.wanderingtradermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.List;
import net.callavio.wanderingtradermod.villager.ModVillager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Loads the mod once, the way the stand-in server does, next to the vanilla profession minecraft:farmer. */
class WanderingTraderModTest {

    @BeforeAll
    static void loadMods() throws Exception {
        // Farmer is registered before any mod loads, giving the last test a profession that the
        // mod does not own.
        StandInServer.load("minecraft:farmer");
    }

    @Test
    void registersTheWanderingTraderProfession() {
        VillagerProfession profession =
                ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("wanderingtradermod:wanderingtrader"));

        // RegistryObject.get looks the profession up under wanderingtradermod:wanderingtrader, so
        // this also confirms the id is built from the register's mod id and the given name.
        assertSame(profession, ModVillager.WANDERINGTRADER.get());
        assertEquals("wanderingtrader", profession.name());
    }

    @Test
    void addsTheTradeTableToTheWanderingTrader() {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = StandInServer.postTrades(ModVillager.WANDERINGTRADER.get());

        // Indexed by level minus one, so level 3 expects listingsPerLevel[2], which is 8.
        int[] listingsPerLevel = {21, 21, 8, 10, 10};
        for (int level = 1; level <= 5; level++) {
            assertEquals(listingsPerLevel[level - 1], trades.get(level).size(), "level " + level);
        }
        // The sixth Apprentice listing: 1 of f_42616_ for 3 of f_42497_, 12 uses, 10 xp.
        VillagerTrades.ItemListing listing = trades.get(2).get(5);
        // Both arguments are null, so this listing must build its offer without a trader or a
        // random source.
        MerchantOffer offer = listing.getOffer(null, null);
        assertSame(Items.f_42616_, offer.getBaseCostA().getItem());
        assertEquals(1, offer.getBaseCostA().getCount());
        assertSame(Items.f_42497_, offer.getResult().getItem());
        assertEquals(3, offer.getResult().getCount());
        assertEquals(12, offer.getMaxUses());
        assertEquals(10, offer.getXp());
        assertEquals(0.0F, offer.getPriceMultiplier());
        // A second call must return a new offer object, not the one built above.
        assertNotSame(offer, listing.getOffer(null, null));
    }

    @Test
    void leavesOtherProfessionsUnchanged() {
        VillagerProfession farmer = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("minecraft:farmer"));
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = StandInServer.postTrades(farmer);

        for (int level = 1; level <= 5; level++) {
            // postTrades starts each level empty, so any listing here was added for a profession
            // other than wanderingtrader.
            assertTrue(trades.get(level).isEmpty(), "level " + level);
        }
    }
}
