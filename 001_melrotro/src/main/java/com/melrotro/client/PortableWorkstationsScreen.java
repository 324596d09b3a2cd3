package com.melrotro.client;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Lists the synced workstations, one button each: a press opens it, a press with shift held
 * takes it out. The last button stores the held item.
 */
public final class PortableWorkstationsScreen extends Screen {
    // 80 is GLFW_KEY_P.
    public static final KeyMapping KEY = new KeyMapping("key.melrotro.open", 80, "key.categories.melrotro");
    private List<PortableWorkstationsClientState.ClientEntry> shown;

    public PortableWorkstationsScreen() {
        super(Component.m_237115_("screen.melrotro.title"));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        while (event.phase == TickEvent.Phase.END && KEY.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new PortableWorkstationsScreen());
        }
    }

    @Override
    protected void m_7856_() {
        this.shown = PortableWorkstationsClientState.entries();
        int x = this.f_96543_ / 2 - 100;
        int y = 20;
        for (PortableWorkstationsClientState.ClientEntry entry : this.shown) {
            this.m_142416_(Button.m_253074_(entry.stack().m_41786_(), button -> PortableWorkstationsNetwork.request(
                    Screen.m_96638_() ? PortableWorkstationsNetwork.TAKE_OUT : PortableWorkstationsNetwork.OPEN, entry.type().id()))
                    .m_252987_(x, y, 200, 20).m_253136_());
            y += 22;
        }
        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.melrotro.store"),
                button -> PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.STORE, ""))
                .m_252987_(x, y + 8, 200, 20).m_253136_());
    }

    /**
     * Mod bus listeners, kept apart from the game bus handler above.
     */
    public static final class Keys {
        private Keys() {
        }

        @SubscribeEvent
        public static void register(RegisterKeyMappingsEvent event) {
            event.register(KEY);
        }
    }

    /**
     * Each sync replaces the client list, so a new list means the buttons are rebuilt.
     */
    @Override
    public void m_86600_() {
        if (this.shown != PortableWorkstationsClientState.entries()) {
            this.m_232761_();
        }
    }
}
