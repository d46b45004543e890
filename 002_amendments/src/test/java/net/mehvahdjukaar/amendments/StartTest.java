package net.mehvahdjukaar.amendments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest extends ModTest {

    // loading throws when a mixin of amendments.mixins.json is left unapplied or fails to apply
    @Test
    void loadingAppliesEveryMixinConstructsBothModsAndReadsTheConfig() throws Exception {
        Path config = Files.createDirectories(Path.of("config")).resolve("amendments-common.toml");
        Files.writeString(config, "[entities]\npickup_persistence_time = 12\n");
        ModLoader.loadConfigs();
        Files.delete(config);
        assertEquals(12, CommonConfigs.PICKUP_PERSISTENCE_TIME.get());
        assertEquals(11, ModLoader.appliedMixins().size());
        assertTrue(ModLoader.appliedMixins().values().stream().noneMatch(List::isEmpty));
        assertEquals(List.of(Amendments.class, AmendmentsClient.class), ModLoader.MODS.stream().map(Object::getClass).toList());
    }
}
