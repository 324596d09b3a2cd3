// Stand-in for Minecraft's Player (also the client player; with NeoForge's data attachments).
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import static net.neoforged.neoforge.registries.NeoForgeRegistries.ATTACHMENT_TYPES;
@SuppressWarnings("unchecked")
public class Player {
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) { public boolean stillValid(Player p) { return true; } };
	public AbstractContainerMenu containerMenu = inventoryMenu;
	final Inventory inventory = new Inventory(this);
	final Level level;
	UUID uuid = UUID.randomUUID();
	final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public Player(Level l) { level = l; }
	public Level level() { return level; }
	/**
	 * Always the origin, unlike Minecraft, which returns the player's actual block.
	 */
	public BlockPos blockPosition() { return BlockPos.ZERO; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID u) { uuid = u; }
	public Inventory getInventory() { return inventory; }
	public net.minecraft.world.item.ItemStack getMainHandItem() { return inventory.getSelectedItem(); }
	/**
	 * Measures between block positions with a fixed 4.5 reach, where Minecraft measures from the
	 * eyes to the block's box using the player's reach attribute.
	 */
	public boolean canInteractWithBlock(BlockPos p, double d) { return p.distSqr(blockPosition()) <= (4.5 + d) * (4.5 + d); }
	public <T> T getData(AttachmentType<T> t) { return (T) attachments.computeIfAbsent(t, k -> k.defaultValue().get()); }
	public <T> T getData(Supplier<AttachmentType<T>> t) { return getData(t.get()); }
	public void saveWithoutId(ValueOutput o) { save(o, false); }
	void save(ValueOutput o, boolean death) {
		var l = o.childrenList("neoforge:attachments");
		attachments.forEach((t, v) -> {
			if (death && !t.copyOnDeath()) return;
			var c = l.addChild();
			c.putString("type", ATTACHMENT_TYPES.getKey(t).toString());
			((ValueIOSerializable) v).serialize(c);
		});
	}
	public void load(ValueInput i) {
		for (var c : i.childrenListOrEmpty("neoforge:attachments")) ((ValueIOSerializable) getData(ATTACHMENT_TYPES.getValue(net.minecraft.resources.Identifier.parse(c.getStringOr("type", ""))))).deserialize(c);
	}
	protected void copyAttachments(Player from, boolean all) { var o = TagValueOutput.createWithContext(null, null); from.save(o, !all); load(o); }
}
