package net.mehvahdjukaar.amendments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void loadingTheModAppliesEveryMixinConstructsBothModsAndReadsItsConfig() throws Exception {
        Path config = Path.of("config", "amendments-common.toml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "[entities]\npickup_persistence_time = 12\n");
        try {
            // throws when a mixin of amendments.mixins.json is left unapplied or fails
            ModLoader.load(Dist.CLIENT);
            ModLoader.loadConfigs();

            assertEquals(11, ModLoader.appliedMixins().size());
            assertTrue(ModLoader.appliedMixins().values().stream().noneMatch(List::isEmpty));
            assertEquals(List.of(Amendments.class, AmendmentsClient.class), ModLoader.MODS.stream().map(Object::getClass).toList());
            assertEquals(12, CommonConfigs.PICKUP_PERSISTENCE_TIME.get());
        } finally {
            Files.delete(config);
            CommonConfigs.PICKUP_PERSISTENCE_TIME.set(30);
        }
    }
}
