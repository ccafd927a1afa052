package com.vellezo.forgotten;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * All tunable settings for the Forgotten mod.
 */
public class ForgottenConfig {

    /**
     * One builder collects every setting; it is used only inside the static block below and then
     * built.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Assigned once, after every value is defined; the constructor in Forgotten passes it to the
     * COMMON config.
     */
    public static final ForgeConfigSpec SPEC;

    // ── Spawning ──────────────────────────────────────────────────────────────
    /** How many ticks between spawn attempts per player. 1200 = 1 minute. */
    public static final ForgeConfigSpec.IntValue spawnCheckInterval;

    /** Chance (0.0–1.0) that a spawn will actually occur when the check fires. */
    public static final ForgeConfigSpec.DoubleValue spawnChance;

    /** Maximum number of Forgotten entities that may exist near a single player. */
    public static final ForgeConfigSpec.IntValue maxPerPlayer;

    /** Minimum distance (blocks) from the player at which spawning can occur. */
    public static final ForgeConfigSpec.IntValue spawnMinDistance;

    /** Maximum distance (blocks) from the player at which spawning can occur. */
    public static final ForgeConfigSpec.IntValue spawnMaxDistance;

    /** Maximum light level a spawn position can have. Keeps Forgotten out of well-lit areas. */
    public static final ForgeConfigSpec.IntValue maxLightLevelToSpawn;

    // ── Behaviour ─────────────────────────────────────────────────────────────
    /** Chance (0.0–1.0) that the entity leaves a block of evidence each time it moves 3+ blocks. */
    public static final ForgeConfigSpec.DoubleValue evidenceChance;

    /**
     * Dot-product threshold for "player is looking at it".
     * Higher = narrower cone = less frequent freezing. Lower = wider cone.
     * 0.6 ≈ 53° field of view. 0.8 ≈ 37°.
     */
    public static final ForgeConfigSpec.DoubleValue fovThreshold;

    static {
        // Out-of-range values in the file are corrected to these bounds on load, so code reading
        // them can rely on the ranges.
        BUILDER.comment("Forgotten - Configuration");

        // Lower bound 100 keeps the modulo check in the server tick from firing every few ticks;
        // 72000 is one hour at 20 ticks per second.
        spawnCheckInterval = BUILDER
                .comment("Ticks between spawn checks per player. 1200 = 1 minute.")
                .defineInRange("spawnCheckInterval", 1200, 100, 72000);

        // At night this is doubled and capped at 1.0, so the default 0.65 becomes a certain spawn
        // attempt.
        spawnChance = BUILDER
                .comment("Chance (0.0\u20131.0) a Forgotten spawns near the player each check.")
                .defineInRange("spawnChance", 0.65D, 0.0D, 1.0D);

        maxPerPlayer = BUILDER
                .comment("Maximum Forgotten entities allowed near one player at a time.")
                .defineInRange("maxPerPlayer", 1, 1, 8);

        // Both distance bounds overlap (min up to 64, max as low as 8), so min can exceed max; the
        // spawn code then uses min alone.
        spawnMinDistance = BUILDER
                .comment("Minimum horizontal spawn distance from the player.")
                .defineInRange("spawnMinDistance", 12, 4, 64);

        spawnMaxDistance = BUILDER
                .comment("Maximum horizontal spawn distance from the player.")
                .defineInRange("spawnMaxDistance", 28, 8, 128);

        // Light runs 0 to 15; a spawn is refused only when the level is strictly above this value.
        maxLightLevelToSpawn = BUILDER
                .comment("Maximum light level at the spawn point. Keeps it out of well-lit areas.")
                .defineInRange("maxLightLevelToSpawn", 7, 0, 15);

        evidenceChance = BUILDER
                .comment("Chance (0.0\u20131.0) a block is placed as evidence each time the entity moves 3+ blocks.")
                .defineInRange("evidenceChance", 0.35D, 0.0D, 1.0D);

        // Compared with the cosine of the angle between look direction and direction to the
        // entity; 0.65 is about a 49° half-angle.
        fovThreshold = BUILDER
                .comment("Dot-product threshold for 'player is looking at it'. 0.6 \u2248 53\u00b0, 0.8 \u2248 37\u00b0. Higher = narrower cone.")
                .defineInRange("fovThreshold", 0.65D, 0.0D, 1.0D);

        // Build only after every define call; values added later would not be part of the spec.
        SPEC = BUILDER.build();
    }
}
