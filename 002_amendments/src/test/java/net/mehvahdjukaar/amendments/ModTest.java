package net.mehvahdjukaar.amendments;

import java.util.stream.Stream;

import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.ModLoader;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

// loads the mod as the loader does, once, and puts every config back to its default before each test
abstract class ModTest {

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void defaultConfigs() {
        Stream.of(CommonConfigs.SPEC, ClientConfigs.SPEC).flatMap(spec -> spec.getValues().stream()).forEach(ModTest::reset);
    }

    private static <T> void reset(ModConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.moveTo(x, y, z, 0, 0);
        entity.level().addFreshEntity(entity);
        return entity;
    }
}
