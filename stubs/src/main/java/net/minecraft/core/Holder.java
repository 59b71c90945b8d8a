// Stand-in for Minecraft's Holder: only the type that a profession's job-site predicates test.
package net.minecraft.core;

public interface Holder<T> {
}
