// Stand-in for NeoForge's ModelData.
package net.neoforged.neoforge.client.model.data;
public final class ModelData { public static final ModelData EMPTY = new ModelData(); }
