// Stand-in for Minecraft's ItemDisplayContext.
package net.minecraft.world.item;
/**
 * Lacks third-person, GUI and head contexts.
 */
public enum ItemDisplayContext {
    NONE, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GROUND;
    public boolean firstPerson() { return this == FIRST_PERSON_LEFT_HAND || this == FIRST_PERSON_RIGHT_HAND; }
}
