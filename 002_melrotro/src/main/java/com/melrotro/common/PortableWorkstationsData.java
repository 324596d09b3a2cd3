package com.melrotro.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

/**
 * The workstations one player has stored, at most one entry per type, in the order they were stored.
 */
public final class PortableWorkstationsData implements ValueIOSerializable {
	private final List<WorkstationEntry> entries = new ArrayList<>();

	public List<WorkstationEntry> entries() {
		return Collections.unmodifiableList(entries);
	}

	public WorkstationEntry entry(WorkstationType type) {
		for (WorkstationEntry entry : entries) {
			if (entry.type() == type) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Keeps a copy of one item of the stack. Returns null, and keeps nothing, when the type is
	 * already stored.
	 */
	public WorkstationEntry add(WorkstationType type, ItemStack stack) {
		if (entry(type) != null) {
			return null;
		}

		WorkstationEntry entry = new WorkstationEntry(type, stack.copyWithCount(1));
		entries.add(entry);
		return entry;
	}

	@Override
	public void serialize(ValueOutput output) {
		var list = output.childrenList("entries");
		for (WorkstationEntry entry : entries) {
			ValueOutput child = list.addChild();
			child.putString("type", entry.type().id());
			child.store("stack", ItemStack.CODEC, entry.displayStack());
		}
	}

	/**
	 * Entries whose type id is no longer known are dropped.
	 */
	@Override
	public void deserialize(ValueInput input) {
		entries.clear();
		for (ValueInput child : input.childrenListOrEmpty("entries")) {
			WorkstationType type = WorkstationType.byId(child.getStringOr("type", ""));
			if (type != null) {
				child.read("stack", ItemStack.CODEC).ifPresent(stack -> add(type, stack));
			}
		}
	}

	/**
	 * displayStack is the stored stack itself, not a copy, so the block entity data the virtual
	 * tiles write on it is kept.
	 */
	public record WorkstationEntry(WorkstationType type, ItemStack displayStack) {}
}
