package net.mehvahdjukaar.amendments.reg;

import net.mehvahdjukaar.moonlight.api.entity.*;

public class ModRegistry {
    // ticks left of a mob's persistence after it picked something up
    public static final EntityData<Integer> PICKUP_PERSISTENCE = new EntityData<>();
}
