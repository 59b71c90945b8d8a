/*
 * Adds a fixed set of item trades to the villager profession held by ModVillager.WANDERINGTRADER
 * whenever Forge builds villager trade pools. Forge calls addCustomTrades once per profession, and
 * the method returns at once for every profession but this one. For the matching profession it
 * appends listings to the per-level lists in the event's map, keyed 1 to 5 as the comments label
 * Novice to Master. Each listing is a lambda that ignores the trader and random source and always
 * builds the same MerchantOffer: a stack of f_42616_ as the price, one result stack, a use limit,
 * an experience reward and a price multiplier of 0.0F. No state is kept between calls; the event's
 * map is the only thing changed.
 */
package net.callavio.wanderingtradermod.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.callavio.wanderingtradermod.villager.ModVillager;

@Mod.EventBusSubscriber(modid = "wanderingtradermod")
public class ModEvents {

    /**
     * Forge fires VillagerTradesEvent separately for each villager profession, so this handler
     * runs many times and must filter on event.getType() before touching the map.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {

        float price_multiplier = 1f;

        // The profession comes from a registry object, so .get() only works after registration has
        // finished; the identity comparison holds because the registry keeps one instance per
        // profession.
        if (event.getType() == ModVillager.WANDERINGTRADER.get()) {
            // Keys are trade levels and values are the mutable lists Forge reads after all
            // handlers have run, so adding to them is how the offers reach the villager; if a
            // level key were absent, get would return null and the add would throw a
            // NullPointerException.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            //Novice
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41865_, 1),
                    12, 2, 0.0F));

            // Same shape as the Novice entry above it, but capped at 8 uses, so at 2 experience
            // per trade a full run before restocking gives 8 × 2 = 16 experience instead of 24.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41909_, 1),
                    8, 2, 0.0F));

            // Only 4 uses, the tightest Novice cap: at most 4 results and 8 experience before the
            // offer locks until restock.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42046_, 1),
                    4, 2, 0.0F));

            // First Novice offer that costs 3 f_42616_; exhausting its 12 uses spends 3 × 12 = 36
            // of them.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_41910_, 1),
                    12, 2, 0.0F));

            // Also 3 f_42616_ for one item, but with 8 uses, so a full run costs 24.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_41982_, 1),
                    8, 2, 0.0F));

            // From here the Novice offers are mostly 1-for-1 with 12 uses and 2 experience,
            // differing only in the result item.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41939_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41940_, 1),
                    12, 2, 0.0F));

            // Breaks the run of 12-use offers with a cap of 8.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41941_, 1),
                    8, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41942_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41943_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41944_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41945_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41946_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41947_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41948_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41949_, 1),
                    12, 2, 0.0F));

            // Capped at 7 uses, so a full run gives 14 experience.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41950_, 1),
                    7, 2, 0.0F));

            // Back to the 1-for-1, 12-use pattern for the last four Novice offers.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42404_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42733_, 1),
                    12, 2, 0.0F));

            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42577_, 1),
                    12, 2, 0.0F));

            // Last Novice offer; the lambda builds new ItemStack objects on every call, so offers
            // made from one listing never share a stack.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42578_, 1),
                    12, 2, 0.0F));



            //Apprentice
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42286_, 1),
                    8, 10, 0.0F));

            // Apprentice offers carry 10 experience per trade; these 3-cost offers with 8 uses pay
            // 80 experience per full run.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42287_, 1),
                    8, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42288_, 1),
                    8, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42289_, 1),
                    8, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42285_, 1),
                    8, 10, 0.0F));

            // Apprentice offers switch here to 1 f_42616_ for 3 result items with 12 uses, so one
            // full run hands out 36 items for 12 of the currency.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42497_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42535_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42494_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42489_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42498_, 3),
                    12, 10, 0.0F));

            // Same 1-for-3 pattern as the offers around it, changing only the result item.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42496_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42491_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42537_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42539_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42490_, 3),
                    12, 10, 0.0F));

            // Same 1-for-3 pattern, 12 uses and 10 experience.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42493_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42538_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42540_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42536_, 3),
                    12, 10, 0.0F));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42495_, 3),
                    12, 10, 0.0F));

            // Last Apprentice offer, same 1-for-3 pattern and limits.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42492_, 3),
                    12, 10, 0.0F));



            //Journeyman
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_41827_, 1),
                    8, 10, 0.0F));

            // Every Journeyman offer costs 5 f_42616_ for a single item with 8 uses and 10
            // experience, so a full run costs 40.
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42801_, 1),
                    8, 10, 0.0F));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_41828_, 1),
                    8, 10, 0.0F));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_41826_, 1),
                    8, 10, 0.0F));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42799_, 1),
                    8, 10, 0.0F));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42800_, 1),
                    8, 10, 0.0F));

            // Same price and limits as the other Journeyman offers; only the result item differs.
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_271375_, 1),
                    8, 10, 0.0F));

            // Last Journeyman offer, same 5-cost pattern.
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_220175_, 1),
                    8, 10, 0.0F));



            //Expert

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42029_, 1),
                    12, 15, 0.0F));

            // Expert offers pay 15 experience each; with 12 uses this one yields 12 × 15 = 180
            // experience per full run.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41952_, 1),
                    12, 15, 0.0F));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41953_, 1),
                    12, 15, 0.0F));

            // Gives 2 items for 1 but drops to 5 uses, so a full run hands out 10 items for 5 of
            // the currency.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42094_, 2),
                    5, 15, 0.0F));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_151019_, 2),
                    5, 15, 0.0F));

            // Largest Expert stack: 8 items per trade over 8 uses, 64 items for 8 of the currency.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41830_, 8),
                    8, 15, 0.0F));

            // 4 items per trade with a 6-use cap, 24 items per full run.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_41831_, 4),
                    6, 15, 0.0F));

            // Same 2-item, 5-use shape as the other offers at this cost.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_151087_, 2),
                    5, 15, 0.0F));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_151064_, 2),
                    5, 15, 0.0F));

            // Last Expert offer, same 2-item, 5-use shape.
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_151016_, 2),
                    5, 15, 0.0F));



            //Master
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42459_, 1),
                    4, 30, 0.0F));

            // Master offers pay 30 experience each; this 5-cost offer with 4 uses costs 20
            // f_42616_ and gives 120 experience per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42456_, 1),
                    4, 30, 0.0F));

            // Costs 3 with 6 uses, 18 f_42616_ per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42201_, 1),
                    6, 30, 0.0F));

            // Most expensive single trade in the list at 6 f_42616_, with 6 uses, 36 per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 6),
                    new ItemStack(Items.f_42363_, 1),
                    6, 30, 0.0F));

            // Cheapest Master offer: 1-for-1 with 8 uses, still worth 30 experience per trade.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 1),
                    new ItemStack(Items.f_42403_, 1),
                    8, 30, 0.0F));

            // 3 f_42616_ for 3 items, 6 uses, 18 items per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 3),
                    new ItemStack(Items.f_42435_, 3),
                    6, 30, 0.0F));

            // 2 for one item with 5 uses, 10 f_42616_ per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2),
                    new ItemStack(Items.f_41868_, 1),
                    5, 30, 0.0F));

            // 4 for one item with 5 uses, 20 per full run.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 4),
                    new ItemStack(Items.f_42518_, 1),
                    5, 30, 0.0F));

            // Same 2-cost, 5-use shape as the offer two entries earlier.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2),
                    new ItemStack(Items.f_42054_, 1),
                    5, 30, 0.0F));

            // Last offer added; it costs 5 with 5 uses. In every listing the 0.0F multiplier
            // scales the demand and reputation price changes to zero, so the prices written here
            // stay fixed.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5),
                    new ItemStack(Items.f_42715_, 1),
                    5, 30, 0.0F));



        }
    }
}
