/*
 * Routes tunnel requests from the game to TunnelCoordinator and turns its success and failure
 * callbacks into chat messages for one player. start and stop pass the same normalized absolute
 * world-folder path to the coordinator. Node listing maps BridgeNode values to NodeOption entries
 * for display. Voice tunnels are prepared and removed separately, and their failures are only
 * logged. Every chat message goes through send, which moves onto the server thread before
 * delivering.
 */
package com.uu.uwulan.network;

import com.uu.uwulan.UwULanUnit;
import com.uu.uwulan.bridge.BridgeException;
import com.uu.uwulan.bridge.BridgeNode;
import com.uu.uwulan.bridge.BridgeResult;
import com.uu.uwulan.core.TunnelCoordinator;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.storage.FolderName;

/**
 * Starts and stops UwUFrp tunnels and reports their status to the host player.
 */
public final class UwUFrpBridge
{
    private UwUFrpBridge() {}

    /**
     * Input is rejected silently: a null server, func_71262_S() true, or a port outside 1..65535
     * (for example 0 or 70000) sends nothing. Otherwise the starting message is shown first, and
     * the outcome arrives later through onStarted or onFailure.
     */
    public static void start(final MinecraftServer server, final int port, final int nodeId)
    {
        if (server == null || server.func_71262_S() || port <= 0 || port > 65535)
        {
            return;
        }

        send(server, new TranslationTextComponent("uwulan.uwufrp.starting"));
        TunnelCoordinator.startMinecraft(port, worldPath(server), nodeId,
                result -> onStarted(server, result),
                (code, message, cause) -> onFailure(server, code, message, cause));
    }

    /**
     * Unlike start, stop failures are never shown to the player; only the code and cause are
     * logged.
     */
    public static void stop(final MinecraftServer server)
    {
        if (server == null || server.func_71262_S())
        {
            return;
        }

        TunnelCoordinator.stopMinecraft(worldPath(server),
                result -> send(server, new TranslationTextComponent("uwulan.uwufrp.stopped")),
                (code, message, cause) -> UwULanUnit.LOGGER.warn("Unable to stop UwUFrp tunnel: {}", code, cause));
    }

    public static void loadNodes(final Consumer<List<NodeOption>> onSuccess, final Consumer<String> onError)
    {
        // Nodes become options in the order received, and the whole list is handed over in one
        // call.
        TunnelCoordinator.loadNodes(nodes ->
        {
            final List<NodeOption> options = new ArrayList<>();
            for (final BridgeNode node : nodes)
            {
                options.add(new NodeOption(node.getId(), node.getName(), node.getRegion()));
            }
            onSuccess.accept(options);
        }, (code, message, cause) ->
        {
            UwULanUnit.LOGGER.warn("Unable to load UwUFrp nodes: {}", code, cause);
            // A null or blank message falls back to the code, so a message of "  " with code "x"
            // reports "x".
            onError.accept(message == null || message.trim().isEmpty() ? code : message);
        });
    }

    public static void startVoice(final Path gameDirectory)
    {
        // Runs on the calling thread; a BridgeException is logged with its code instead of
        // propagating.
        try
        {
            TunnelCoordinator.prepareVoice(gameDirectory.toFile());
        }
        catch (final BridgeException exception)
        {
            UwULanUnit.LOGGER.warn("Unable to prepare UwUFrp voice tunnel: {}", exception.getCode(), exception);
        }
    }

    public static void stopVoice()
    {
        // Success needs no action, and a bridge_not_running failure is not logged; every other
        // code is warned.
        TunnelCoordinator.stopVoiceAndWait(result -> {}, (code, message, cause) ->
        {
            if (!"bridge_not_running".equals(code))
            {
                UwULanUnit.LOGGER.warn("Unable to remove UwUFrp voice tunnel: {}", code, cause);
            }
        });
    }

    private static void onStarted(final MinecraftServer server, final BridgeResult result)
    {
        // An empty address gets its own message. Otherwise the address is sent as a component that
        // copies itself to the clipboard on click and shows a hint on hover.
        if (result.getAddress().isEmpty())
        {
            send(server, new TranslationTextComponent("uwulan.uwufrp.started.no_address"));
            return;
        }

        final StringTextComponent address = new StringTextComponent(result.getAddress());
        address.func_230530_a_(Style.field_240709_b_.func_240715_a_(
                new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, result.getAddress())).func_240716_a_(
                new HoverEvent(HoverEvent.Action.field_230550_a_,
                        new TranslationTextComponent("uwulan.uwufrp.click_to_copy"))));
        // The reused flag picks between the reused and created messages, with the address as the
        // argument.
        send(server, new TranslationTextComponent(
                result.isReused() ? "uwulan.uwufrp.started.reused" : "uwulan.uwufrp.started.created", address));
    }

    private static void onFailure(final MinecraftServer server, final String code, final String message,
            final Throwable cause)
    {
        // These two codes get dedicated messages and are not logged. Unlike loadNodes, other codes
        // fall back to the code only when the message is null, not when it is blank.
        if ("bridge_not_running".equals(code))
        {
            send(server, new TranslationTextComponent("uwulan.uwufrp.not_running"));
            return;
        }

        if ("not_logged_in".equals(code))
        {
            send(server, new TranslationTextComponent("uwulan.uwufrp.not_logged_in"));
            return;
        }

        UwULanUnit.LOGGER.warn("Unable to create UwUFrp tunnel: {}", code, cause);
        send(server, new TranslationTextComponent("uwulan.uwufrp.failed", message == null ? code : message));
    }

    private static void send(final MinecraftServer server, final ITextComponent message)
    {
        // Delivery is queued on the server thread. The target player is looked up by the id from
        // the Minecraft client chain; if no such player is found, the message is dropped.
        server.execute(() ->
        {
            final ServerPlayerEntity player = server.func_184103_al()
                    .func_177451_a(Minecraft.func_71410_x().func_110432_I().func_148256_e().getId());
            if (player != null)
            {
                player.func_145747_a(message, player.func_110124_au());
            }
        });
    }

    private static String worldPath(final MinecraftServer server)
    {
        // normalize collapses redundant segments, so a/./b and a/c/../b under the same base yield
        // one string.
        return server.func_240776_a_(FolderName.field_237253_i_).toAbsolutePath().normalize().toString();
    }

    /**
     * Immutable entry for node choices; callers read only the id and the display name.
     */
    public static final class NodeOption
    {
        private final int id;
        private final String name;
        private final String region;

        public NodeOption(final int id, final String name, final String region)
        {
            this.id = id;
            this.name = name;
            this.region = region;
        }

        public int getId()
        {
            return id;
        }

        public String getDisplayName()
        {
            // The region is appended in parentheses unless it is null or blank: name Node1 with
            // region west gives "Node1 (west)", and with region "  " gives "Node1".
            return region == null || region.trim().isEmpty() ? name : name + " (" + region + ")";
        }
    }
}
