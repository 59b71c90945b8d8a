// Stand-in for Minecraft's Item: known only by the name of its field in Items.
package net.minecraft.world.item;

public class Item {

    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
