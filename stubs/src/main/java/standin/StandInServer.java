// Stand-in for the Minecraft server with Forge: loads the mods on the class path, fills the villager
// profession registry, posts VillagerTradesEvent for each profession and prints the offers it gets.
package standin;

import com.google.common.collect.ImmutableSet;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInServer {

    private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\"\\s*");

    /** The arguments are ids of vanilla professions to register, such as minecraft:farmer. */
    public static void main(String[] args) throws Exception {
        load(args);
        for (ResourceLocation id : ForgeRegistries.VILLAGER_PROFESSIONS.getKeys()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades =
                    postTrades(ForgeRegistries.VILLAGER_PROFESSIONS.getValue(id));
            for (int level = 1; level <= 5; level++) {
                System.out.println(id + " level " + level + ": " + trades.get(level).size() + " listings");
                for (VillagerTrades.ItemListing listing : trades.get(level)) {
                    MerchantOffer offer = listing.getOffer(null, null);
                    System.out.println("  " + stack(offer.getBaseCostA()) + " -> " + stack(offer.getResult())
                            + " | uses " + offer.getMaxUses() + " | xp " + offer.getXp()
                            + " | multiplier " + offer.getPriceMultiplier());
                }
            }
        }
    }

    /** Registers the vanilla professions named, then loads each mod that a META-INF/mods.toml names. */
    public static void load(String... vanillaProfessions) throws Exception {
        for (String name : vanillaProfessions) {
            ResourceLocation id = new ResourceLocation(name);
            // Vanilla professions get no job site, requested items or work sound here, unlike
            // Minecraft's own; only the id matches.
            ForgeRegistries.VILLAGER_PROFESSIONS.register(id, new VillagerProfession(id.path(),
                    poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null));
        }
        for (URL url : Collections.list(StandInServer.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path modsToml = Path.of(url.toURI());
            List<Class<?>> classes = classesUnder(modsToml.getParent().getParent());
            for (String line : Files.readAllLines(modsToml)) {
                Matcher modId = MOD_ID.matcher(line);
                if (modId.matches()) {
                    loadMod(modId.group(1), classes);
                }
            }
        }
    }

    /** Posts a VillagerTradesEvent with a new, empty, mutable list at each level 1 to 5, as Forge does. */
    public static Int2ObjectMap<List<VillagerTrades.ItemListing>> postTrades(VillagerProfession profession) {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            // Unlike Forge, which first copies each profession's vanilla trades into these lists,
            // this stub starts every level empty, so a vanilla profession shows only what
            // listeners add.
            trades.put(level, new ArrayList<>());
        }
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    private static void loadMod(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.begin(modEventBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        // Only the villager profession registry gets a RegisterEvent here, unlike Forge, which
        // posts one for each registry.
        modEventBus.post(new RegisterEvent(ForgeRegistries.VILLAGER_PROFESSIONS));
    }

    private static List<Class<?>> classesUnder(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        StandInServer.class.getClassLoader()));
            }
        }
        return classes;
    }

    private static String stack(ItemStack stack) {
        return stack.getCount() + " " + stack.getItem();
    }
}
