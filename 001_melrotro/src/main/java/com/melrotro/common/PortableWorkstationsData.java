package com.melrotro.common;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

/**
 * A player's stored workstations, at most one entry per type and listed in the enum's order, and
 * the bookshelf count sent to the client with every sync.
 */
public final class PortableWorkstationsData {
    private final Map<WorkstationType, WorkstationEntry> entries = new EnumMap<>(WorkstationType.class);
    private int bookshelves;

    public Collection<WorkstationEntry> entries() {
        return this.entries.values();
    }

    public WorkstationEntry entry(WorkstationType type) {
        return this.entries.get(type);
    }

    public WorkstationEntry add(WorkstationType type, ItemStack displayStack) {
        WorkstationEntry entry = new WorkstationEntry(type, displayStack);
        this.entries.put(type, entry);
        return entry;
    }

    public WorkstationEntry remove(WorkstationType type) {
        return this.entries.remove(type);
    }

    public int bookshelves() {
        return this.bookshelves;
    }

    /**
     * A live Aether entity is saved through PortableWorkstationsAether; an entry whose entity was
     * never built keeps the tag it was loaded with.
     */
    public CompoundTag save() {
        boolean aetherLoaded = ModList.get().isLoaded("aether");
        CompoundTag entriesTag = new CompoundTag();
        for (WorkstationEntry entry : this.entries.values()) {
            CompoundTag tag = new CompoundTag();
            tag.m_128365_("Stack", entry.displayStack.m_41739_(new CompoundTag()));
            CompoundTag aetherTag = aetherLoaded && entry.aetherBlockEntity != null
                    ? PortableWorkstationsAether.saveEntity(entry.aetherBlockEntity)
                    : entry.aetherTag;
            if (aetherTag != null) {
                tag.m_128365_("Aether", aetherTag);
            }
            entriesTag.m_128365_(entry.type.id(), tag);
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Entries", entriesTag);
        tag.m_128405_("Bookshelves", this.bookshelves);
        return tag;
    }

    /**
     * Replaces every entry. Unknown type ids and empty stacks are dropped; an Aether tag is kept
     * on the entry until PortableWorkstationsAether builds the entity from it.
     */
    public void load(CompoundTag tag) {
        this.entries.clear();
        CompoundTag entriesTag = tag.m_128469_("Entries");
        for (String id : entriesTag.m_128431_()) {
            CompoundTag entryTag = entriesTag.m_128469_(id);
            WorkstationType type = WorkstationType.byId(id);
            ItemStack stack = ItemStack.m_41712_(entryTag.m_128469_("Stack"));
            if (type != null && !stack.m_41619_()) {
                add(type, stack).aetherTag = entryTag.m_128441_("Aether") ? entryTag.m_128469_("Aether") : null;
            }
        }
        this.bookshelves = tag.m_128451_("Bookshelves");
    }

    /**
     * The Aether entity is typed as Object so this class never names an Aether class.
     */
    public static final class WorkstationEntry {
        private final WorkstationType type;
        private final ItemStack displayStack;
        private Object aetherBlockEntity;
        private CompoundTag aetherTag;

        private WorkstationEntry(WorkstationType type, ItemStack displayStack) {
            this.type = type;
            this.displayStack = displayStack;
        }

        public WorkstationType type() {
            return this.type;
        }

        /**
         * The live stack; integrations write the tile's state into its "BlockEntityTag".
         */
        public ItemStack displayStack() {
            return this.displayStack;
        }

        public Object aetherBlockEntity() {
            return this.aetherBlockEntity;
        }

        public void setAetherBlockEntity(Object aetherBlockEntity) {
            this.aetherBlockEntity = aetherBlockEntity;
        }

        public CompoundTag aetherTag() {
            return this.aetherTag;
        }

        public void setAetherTag(CompoundTag aetherTag) {
            this.aetherTag = aetherTag;
        }
    }
}
