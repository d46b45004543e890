// Stand-in for the moonlight helper package's per-entity data.
package net.mehvahdjukaar.moonlight.api.entity;
import java.util.*;
import net.minecraft.world.entity.*;
public class EntityData<T> {
    final Map<Entity, T> values = new WeakHashMap<>();
    public void set(Entity entity, T value) { if (value == null) values.remove(entity); else values.put(entity, value); }
    public T getOrNull(Entity entity) { return values.get(entity); }
}
