/*
 * Keeps Aether altar, freezer and incubator block entities alive away from any placed block, for a
 * player's portable workstations, and opens the Aether sun altar screen. createEmptyEntity builds
 * each entity detached at the origin. It is filled from an item stack or a saved tag, and
 * ensureEntity caches it on a workstation entry, preferring an existing entity over the entry's
 * pending tag. tick runs each cached entity at the player's position only while it holds inputs or
 * nonzero data, and open shows the matching Aether menu. saveEntity and writeToStack turn the live
 * entity back into tags.
 */
package com.melrotro.common;

import com.aetherteam.aether.AetherConfig;
import com.aetherteam.aether.blockentity.AbstractAetherFurnaceBlockEntity;
import com.aetherteam.aether.blockentity.AetherBlockEntityTypes;
import com.aetherteam.aether.blockentity.AltarBlockEntity;
import com.aetherteam.aether.blockentity.FreezerBlockEntity;
import com.aetherteam.aether.blockentity.IncubatorBlockEntity;
import com.aetherteam.aether.capability.AetherCapabilities;
import com.aetherteam.aether.capability.time.AetherTime;
import com.aetherteam.aether.command.SunAltarWhitelist;
import com.aetherteam.aether.inventory.menu.AltarMenu;
import com.aetherteam.aether.inventory.menu.FreezerMenu;
import com.aetherteam.aether.inventory.menu.IncubatorMenu;
import com.aetherteam.aether.network.AetherPacketHandler;
import com.aetherteam.aether.network.packet.clientbound.OpenSunAltarPacket;
import com.aetherteam.nitrogen.network.PacketRelay;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only static helpers; the private constructor keeps it from being instantiated.
 */
public final class PortableWorkstationsAether {
    private PortableWorkstationsAether() {
    }

    /**
     * Returns null for any type without an Aether entity, so callers must check. The level is
     * passed through m_142339_ before the stack's tag is loaded. A stack with no block entity tag
     * yields a fresh, empty entity.
     */
    public static Object createFromStack(WorkstationType type, ItemStack stack, ServerLevel level) {
        BlockEntity blockEntity = createEmptyEntity(type);
        if (blockEntity == null) {
            return null;
        }
        blockEntity.m_142339_(level);
        CompoundTag tag = BlockItem.m_186336_(stack);
        if (tag != null) {
            blockEntity.m_142466_(tag);
        }
        return blockEntity;
    }

    /**
     * Unlike createFromStack, no level is attached here; tick and open set one before use. A null
     * or empty tag leaves the entity at its defaults.
     */
    public static Object createFromTag(WorkstationType type, CompoundTag tag) {
        BlockEntity blockEntity = createEmptyEntity(type);
        if (blockEntity == null) {
            return null;
        }
        if (tag != null && !tag.m_128456_()) {
            blockEntity.m_142466_(tag);
        }
        return blockEntity;
    }

    /**
     * Anything that is not a BlockEntity, including null, saves as an empty tag, which
     * createFromTag and ensureEntity treat as no saved state.
     */
    public static CompoundTag saveEntity(Object entity) {
        return entity instanceof BlockEntity blockEntity ? blockEntity.m_187482_() : new CompoundTag();
    }

    /**
     * BlockEntityTag is removed first, so a non-entity, an entity with nothing worth keeping, or a
     * type without a block entity type leaves the stack with no block entity data rather than
     * stale data. A kept tag is written under Aether's own ALTAR, FREEZER or INCUBATOR type.
     */
    public static void writeToStack(WorkstationType type, Object entity, ItemStack stack, ServerLevel level) {
        stack.m_41749_("BlockEntityTag");
        if (!(entity instanceof BlockEntity blockEntity)) {
            return;
        }
        blockEntity.m_142339_(level);
        if (!hasPersistentState(blockEntity)) {
            return;
        }
        BlockEntityType<?> blockEntityType = blockEntityType(type);
        if (blockEntityType != null) {
            BlockItem.m_186338_(stack, blockEntityType, blockEntity.m_187482_());
        }
    }

    /**
     * Each call runs every Aether-ticking entry once, at the player's current block position and
     * with the type's default block state. Entries that ensureEntity cannot build are skipped. An
     * entity whose shouldTick test finds no work is left untouched this tick.
     */
    public static void tick(ServerPlayer player, PortableWorkstationsData data) {
        ServerLevel level = player.m_284548_();
        BlockPos pos = player.m_20183_();
        for (PortableWorkstationsData.WorkstationEntry entry : data.entries()) {
            WorkstationType type = entry.type();
            if (!type.isAetherTicking()) {
                continue;
            }
            BlockEntity entity = ensureEntity(entry, level);
            if (entity == null) {
                continue;
            }
            // Needed on every tick because ensureEntity returns a cached entity as is, and one
            // made by createFromTag never had a level set.
            entity.m_142339_(level);
            BlockState state = type.defaultBlock().m_49966_();
            if (entity instanceof PortableAltarBlockEntity altar) {
                if (shouldTickFurnace(altar)) {
                    AbstractAetherFurnaceBlockEntity.serverTick(level, pos, state, altar);
                }
            } else if (entity instanceof PortableFreezerBlockEntity freezer) {
                if (shouldTickFurnace(freezer)) {
                    AbstractAetherFurnaceBlockEntity.serverTick(level, pos, state, freezer);
                }
            } else if (entity instanceof PortableIncubatorBlockEntity incubator) {
                // The incubator gets the player's position before its tick, so its m_58899_
                // override reports where the player stands.
                incubator.setPortablePos(pos);
                incubator.setPlayer(player);
                if (shouldTickIncubator(incubator)) {
                    IncubatorBlockEntity.serverTick(level, pos, state, incubator);
                }
            }
        }
    }

    /**
     * The sun altar has no block entity and goes through openSunAltar instead. For the other
     * types, the menu gets the portable entity as its container, together with that entity's own
     * data slots. A custom stack name, if any, becomes the title. A type that matches none of the
     * three subclasses opens nothing.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        ServerLevel level = player.m_284548_();
        if (type == WorkstationType.AETHER_SUN_ALTAR) {
            openSunAltar(player, entry);
            return;
        }
        BlockEntity entity = ensureEntity(entry, level);
        if (entity == null) {
            return;
        }
        entity.m_142339_(level);
        Component title = resolveTitle(entry, type);
        if (entity instanceof PortableAltarBlockEntity altar) {
            player.m_5893_(new SimpleMenuProvider((id, inventory, ignored) ->
                    new AltarMenu(id, inventory, altar, altar.portableDataAccess()), title));
        } else if (entity instanceof PortableFreezerBlockEntity freezer) {
            player.m_5893_(new SimpleMenuProvider((id, inventory, ignored) ->
                    new FreezerMenu(id, inventory, freezer, freezer.portableDataAccess()), title));
        } else if (entity instanceof PortableIncubatorBlockEntity incubator) {
            incubator.setPortablePos(player.m_20183_());
            incubator.setPlayer(player);
            player.m_5893_(new SimpleMenuProvider((id, inventory, ignored) ->
                    new IncubatorMenu(id, inventory, incubator, incubator.portableDataAccess()), title));
        }
    }

    /**
     * Checks run in a fixed order: whitelist, then dimension, then eternal day. Each failure sends
     * a translated message to the player and stops. For example, with the whitelist option on, a
     * player who fails m_20310_(4) and is not listed is refused before the dimension is looked at.
     */
    private static void openSunAltar(ServerPlayer player, PortableWorkstationsData.WorkstationEntry entry) {
        ServerLevel level = player.m_284548_();
        if (AetherConfig.SERVER.sun_altar_whitelist.get()
                && !player.m_20310_(4)
                && !SunAltarWhitelist.INSTANCE.isWhiteListed(player.m_36316_())) {
            player.m_5661_(Component.m_237115_("aether.sun_altar.no_permission"), true);
            return;
        }
        // The level's dimension key is compared in string form against the configured list, so any
        // unlisted dimension is refused.
        if (!AetherConfig.SERVER.sun_altar_dimensions.get().contains(level.m_46472_().m_135782_().toString())) {
            player.m_5661_(Component.m_237115_("aether.sun_altar.no_power"), true);
            return;
        }
        // A level with the Aether time capability uses a timeScale of 72000, unless eternal day is
        // on, in which case the player is refused. A level without the capability uses 24000.
        Optional<AetherTime> aetherTime = level.getCapability(AetherCapabilities.AETHER_TIME_CAPABILITY).resolve();
        int timeScale;
        if (aetherTime.isPresent()) {
            if (aetherTime.get().getEternalDay()) {
                player.m_5661_(Component.m_237115_("aether.sun_altar.in_control"), true);
                return;
            }
            timeScale = 72000;
        } else {
            timeScale = 24000;
        }
        Component title = entry.displayStack().m_41788_()
                ? entry.displayStack().m_41786_()
                : Component.m_237115_("menu.aether.sun_altar");
        // Only a packet is sent here; the entry and any cached entity are left unchanged.
        PacketRelay.sendToPlayer(AetherPacketHandler.INSTANCE, new OpenSunAltarPacket(title, timeScale), player);
    }

    /**
     * A cached entity is returned without its level being set, so callers set it themselves.
     * Otherwise a new entity is loaded from the pending tag, and the tag is cleared after loading
     * so it cannot be applied a second time. Returns null and caches nothing for types without an
     * entity, such as AETHER_SUN_ALTAR.
     */
    private static BlockEntity ensureEntity(PortableWorkstationsData.WorkstationEntry entry, ServerLevel level) {
        if (entry.aetherBlockEntity() instanceof BlockEntity existing) {
            return existing;
        }
        BlockEntity created = createEmptyEntity(entry.type());
        if (created == null) {
            return null;
        }
        created.m_142339_(level);
        if (entry.aetherTag() != null && !entry.aetherTag().m_128456_()) {
            created.m_142466_(entry.aetherTag());
            entry.setAetherTag(null);
        }
        entry.setAetherBlockEntity(created);
        return created;
    }

    /**
     * Every entity is placed at BlockPos.f_121853_ with its type's default state. Only three types
     * map to an entity; all other types return null.
     */
    private static BlockEntity createEmptyEntity(WorkstationType type) {
        Block block = type.defaultBlock();
        BlockState state = block.m_49966_();
        return switch (type) {
            case AETHER_ALTAR -> new PortableAltarBlockEntity(BlockPos.f_121853_, state);
            case AETHER_FREEZER -> new PortableFreezerBlockEntity(BlockPos.f_121853_, state);
            case AETHER_INCUBATOR -> new PortableIncubatorBlockEntity(BlockPos.f_121853_, state);
            default -> null;
        };
    }

    /**
     * Covers the same three cases as createEmptyEntity. A null result makes writeToStack skip the
     * write after the old tag has already been removed.
     */
    private static BlockEntityType<?> blockEntityType(WorkstationType type) {
        return switch (type) {
            case AETHER_ALTAR -> AetherBlockEntityTypes.ALTAR.get();
            case AETHER_FREEZER -> AetherBlockEntityTypes.FREEZER.get();
            case AETHER_INCUBATOR -> AetherBlockEntityTypes.INCUBATOR.get();
            default -> null;
        };
    }

    /**
     * A custom stack name, checked with m_41788_, takes priority. Otherwise a translated menu key
     * is used, and any other type falls back to the stack's plain name.
     */
    private static Component resolveTitle(PortableWorkstationsData.WorkstationEntry entry, WorkstationType type) {
        if (entry.displayStack().m_41788_()) {
            return entry.displayStack().m_41786_();
        }
        return switch (type) {
            case AETHER_ALTAR -> Component.m_237115_("menu.aether.altar");
            case AETHER_FREEZER -> Component.m_237115_("menu.aether.freezer");
            case AETHER_INCUBATOR -> Component.m_237115_("menu.aether.incubator");
            default -> entry.displayStack().m_41786_();
        };
    }

    /**
     * True when slot 0 or 1 holds an item, or when data slot 0 or 2 is above zero. Slot 2 is not
     * checked, so a furnace holding items only in slot 2 stops ticking, yet it still counts in
     * hasPersistentState.
     */
    private static boolean shouldTickFurnace(PortableAetherFurnaceAccess furnace) {
        AbstractAetherFurnaceBlockEntity entity = furnace.furnaceEntity();
        return !entity.m_8020_(0).m_41619_()
                || !entity.m_8020_(1).m_41619_()
                || furnace.portableDataAccess().m_6413_(0) > 0
                || furnace.portableDataAccess().m_6413_(2) > 0;
    }

    /**
     * The same test as shouldTickFurnace, applied to the incubator's own slots and data.
     */
    private static boolean shouldTickIncubator(PortableIncubatorBlockEntity incubator) {
        return !incubator.m_8020_(0).m_41619_()
                || !incubator.m_8020_(1).m_41619_()
                || incubator.portableDataAccess().m_6413_(0) > 0
                || incubator.portableDataAccess().m_6413_(2) > 0;
    }

    /**
     * Decides whether writeToStack keeps a tag. For furnaces, an item left only in slot 2 is
     * enough to keep it, while the incubator is judged on slots 0 and 1 and its data. Any other
     * entity has nothing to keep.
     */
    private static boolean hasPersistentState(BlockEntity entity) {
        if (entity instanceof PortableAetherFurnaceAccess furnace) {
            AbstractAetherFurnaceBlockEntity furnaceEntity = furnace.furnaceEntity();
            return !furnaceEntity.m_8020_(0).m_41619_()
                    || !furnaceEntity.m_8020_(1).m_41619_()
                    || !furnaceEntity.m_8020_(2).m_41619_()
                    || furnace.portableDataAccess().m_6413_(0) > 0
                    || furnace.portableDataAccess().m_6413_(2) > 0;
        }
        if (entity instanceof PortableIncubatorBlockEntity incubator) {
            return !incubator.m_8020_(0).m_41619_()
                    || !incubator.m_8020_(1).m_41619_()
                    || incubator.portableDataAccess().m_6413_(0) > 0
                    || incubator.portableDataAccess().m_6413_(2) > 0;
        }
        return false;
    }

    /**
     * Lets shouldTickFurnace and hasPersistentState treat the altar and freezer alike, exposing
     * each as its Aether furnace base together with its data slots.
     */
    private interface PortableAetherFurnaceAccess {
        AbstractAetherFurnaceBlockEntity furnaceEntity();

        ContainerData portableDataAccess();
    }

    /**
     * Altar whose m_6542_ answers true for any player and whose m_6596_ does nothing.
     * furnaceEntity returns the altar itself, and portableDataAccess exposes the inherited
     * f_58311_ data.
     */
    private static final class PortableAltarBlockEntity extends AltarBlockEntity implements PortableAetherMarker, PortableAetherFurnaceAccess {
        private PortableAltarBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        @Override
        public boolean m_6542_(Player player) {
            return true;
        }

        @Override
        public void m_6596_() {
        }

        @Override
        public AbstractAetherFurnaceBlockEntity furnaceEntity() {
            return this;
        }

        @Override
        public ContainerData portableDataAccess() {
            return this.f_58311_;
        }
    }

    /**
     * Built the same way as the altar wrapper, but over FreezerBlockEntity.
     */
    private static final class PortableFreezerBlockEntity extends FreezerBlockEntity implements PortableAetherMarker, PortableAetherFurnaceAccess {
        private PortableFreezerBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        @Override
        public boolean m_6542_(Player player) {
            return true;
        }

        @Override
        public void m_6596_() {
        }

        @Override
        public AbstractAetherFurnaceBlockEntity furnaceEntity() {
            return this;
        }

        @Override
        public ContainerData portableDataAccess() {
            return this.f_58311_;
        }
    }

    /**
     * Reports portablePos through m_58899_ instead of its construction position. portablePos stays
     * at the origin until tick or open sets it to the player's block position.
     */
    private static final class PortableIncubatorBlockEntity extends IncubatorBlockEntity implements PortableAetherMarker {
        private BlockPos portablePos = BlockPos.f_121853_;

        private PortableIncubatorBlockEntity(BlockPos pos, BlockState state) {
            super(pos, state);
        }

        private void setPortablePos(BlockPos pos) {
            this.portablePos = pos;
        }

        @Override
        public BlockPos m_58899_() {
            return this.portablePos;
        }

        @Override
        public boolean m_6542_(Player player) {
            return true;
        }

        @Override
        public void m_6596_() {
        }

        /**
         * Private, because the incubator is not reached through PortableAetherFurnaceAccess; only
         * this file's helpers read its dataAccess.
         */
        private ContainerData portableDataAccess() {
            return this.dataAccess;
        }
    }
}
