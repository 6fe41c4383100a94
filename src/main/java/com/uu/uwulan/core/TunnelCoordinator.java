/*
 * Sends each command to a local bridge as one JSON array over a fresh loopback TCP connection, and
 * turns the JSON value it answers with into a typed result or a BridgeException. The start, stop
 * and node calls run on the common pool through CompletableFuture.runAsync and report only through
 * their callbacks, on that pool thread. The voice calls run on the caller's thread and block until
 * the bridge answers. The port comes from the system property uwulan.bridge and is 24480 when that
 * is unset.
 */
package com.uu.uwulan.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.uu.uwulan.bridge.BridgeException;
import com.uu.uwulan.bridge.BridgeNode;
import com.uu.uwulan.bridge.BridgeResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Calls the UwUFrp bridge on this machine.
 */
public final class TunnelCoordinator
{
    /**
     * One Gson instance is shared by every call, including those on pool threads.
     */
    private static final Gson GSON = new Gson();

    private TunnelCoordinator() {}

    public static void startMinecraft(final int port, final String world, final int nodeId,
            final Consumer<BridgeResult> onSuccess, final FailureCallback onFailure)
    {
        // The command goes out as ["start", port, nodeId, world], an order the bridge must match.
        CompletableFuture.runAsync(() -> answer(BridgeResult.class, onSuccess, onFailure,
                "start", port, nodeId, world));
    }

    public static void stopMinecraft(final String world, final Consumer<BridgeResult> onSuccess,
            final FailureCallback onFailure)
    {
        CompletableFuture.runAsync(() -> answer(BridgeResult.class, onSuccess, onFailure, "stop", world));
    }

    public static void loadNodes(final Consumer<List<BridgeNode>> onSuccess, final FailureCallback onFailure)
    {
        // Arrays.asList wraps the decoded array, so the list handed on has a fixed size.
        CompletableFuture.runAsync(() -> answer(BridgeNode[].class, nodes -> onSuccess.accept(Arrays.asList(nodes)),
                onFailure, "nodes"));
    }

    public static void prepareVoice(final File directory) throws BridgeException
    {
        // This call blocks and throws, rather than using callbacks, and discards the decoded
        // result.
        call(BridgeResult.class, "voice", directory.getAbsolutePath());
    }

    public static void stopVoiceAndWait(final Consumer<BridgeResult> onSuccess, final FailureCallback onFailure)
    {
        // Sends "voice" with no path, unlike prepareVoice, and calls back on the caller's thread.
        answer(BridgeResult.class, onSuccess, onFailure, "voice");
    }

    private static <T> void answer(final Class<T> type, final Consumer<T> onSuccess, final FailureCallback onFailure,
            final Object... command)
    {
        try
        {
            // Only a BridgeException reaches onFailure; an exception thrown by onSuccess itself
            // goes up to the caller, or into the future from runAsync.
            onSuccess.accept(call(type, command));
        }
        catch (final BridgeException exception)
        {
            onFailure.onFailure(exception.getCode(), exception.getMessage(), exception);
        }
    }

    private static <T> T call(final Class<T> type, final Object... command) throws BridgeException
    {
        // Each call opens its own connection, and try-with-resources closes it on every path.
        try (Socket socket = new Socket("127.0.0.1", Integer.getInteger("uwulan.bridge", 24480)))
        {
            // The command is written as one newline-ended line, for example
            // ["start",25565,1,"world"].
            socket.getOutputStream().write((GSON.toJson(command) + "\n").getBytes("UTF-8"));
            // Gson reads the Reader leniently, so unquoted keys and single-quoted strings parse,
            // and it checks for data after the value, which waits for the bridge to end the
            // stream.
            final JsonElement answer = GSON.fromJson(new InputStreamReader(socket.getInputStream(), "UTF-8"),
                    JsonElement.class);
            // Any object with a "code" key counts as a refusal: {code:unknown_node,message:'No
            // node 9'} becomes a BridgeException with code "unknown_node", message "No node 9" and
            // no cause.
            if (answer.isJsonObject() && answer.getAsJsonObject().has("code"))
            {
                final Map<String, String> refusal = GSON.fromJson(answer, Map.class);
                throw new BridgeException(refusal.get("code"), refusal.get("message"), null);
            }
            // A success such as {address:'jp.uwufrp.test:25565',reused:false} is mapped onto the
            // requested type.
            return GSON.fromJson(answer, type);
        }
        catch (final IOException exception)
        {
            // A refused connection, such as nothing listening on the port, gives
            // "bridge_not_running"; any other I/O failure gives "bridge_io_error".
            throw new BridgeException(exception instanceof ConnectException ? "bridge_not_running" : "bridge_io_error",
                    exception.getMessage(), exception);
        }
    }

    /**
     * Told why a bridge call failed.
     */
    public interface FailureCallback
    {
        /**
         * The code is either the bridge's own or one of the two local codes, and cause is null for
         * refusals sent by the bridge.
         */
        void onFailure(String code, String message, Throwable cause);
    }
}
