// Stand-in for Minecraft's SoundEvent: only the type of a profession's work sound.
package net.minecraft.sounds;

public class SoundEvent {
}
