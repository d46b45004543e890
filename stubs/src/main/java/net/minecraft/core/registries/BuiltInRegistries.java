// Stand-in for Minecraft's BuiltInRegistries: the registries themselves, under the names of their keys.
package net.minecraft.core.registries;
public class BuiltInRegistries extends Registries {}
