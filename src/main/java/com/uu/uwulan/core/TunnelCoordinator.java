package com.uu.uwulan.core;

import com.google.gson.Gson;
import com.uu.uwulan.bridge.BridgeException;
import com.uu.uwulan.bridge.BridgeNode;
import com.uu.uwulan.bridge.BridgeResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Calls the UwUFrp bridge over HTTP on this machine and hands its answers to the callers.
 */
public final class TunnelCoordinator
{
    private static final Gson GSON = new Gson();

    private TunnelCoordinator() {}

    public static void startMinecraft(final int port, final String world, final int nodeId,
            final Consumer<BridgeResult> onSuccess, final FailureCallback onFailure)
    {
        CompletableFuture.runAsync(() -> answer(BridgeResult.class, onSuccess, onFailure,
                "tunnel/start?port=" + port + "&node=" + nodeId + "&world=", world));
    }

    public static void stopMinecraft(final String world, final Consumer<BridgeResult> onSuccess,
            final FailureCallback onFailure)
    {
        CompletableFuture.runAsync(() -> answer(BridgeResult.class, onSuccess, onFailure, "tunnel/stop?world=", world));
    }

    public static void loadNodes(final Consumer<List<BridgeNode>> onSuccess, final FailureCallback onFailure)
    {
        CompletableFuture.runAsync(() -> answer(BridgeNode[].class, nodes -> onSuccess.accept(Arrays.asList(nodes)),
                onFailure, "nodes", ""));
    }

    public static void prepareVoice(final File directory) throws BridgeException
    {
        call(BridgeResult.class, "voice/prepare?directory=", directory.getAbsolutePath());
    }

    public static void stopVoiceAndWait(final Consumer<BridgeResult> onSuccess, final FailureCallback onFailure)
    {
        answer(BridgeResult.class, onSuccess, onFailure, "voice/stop", "");
    }

    private static <T> void answer(final Class<T> type, final Consumer<T> onSuccess, final FailureCallback onFailure,
            final String path, final String value)
    {
        try
        {
            onSuccess.accept(call(type, path, value));
        }
        catch (final BridgeException exception)
        {
            onFailure.onFailure(exception.getCode(), exception.getMessage(), exception);
        }
    }

    private static <T> T call(final Class<T> type, final String path, final String value) throws BridgeException
    {
        try
        {
            final HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("uwulan.bridge",
                    "http://127.0.0.1:24480/") + path + URLEncoder.encode(value, "UTF-8")).openConnection();
            final boolean refused = connection.getResponseCode() >= 400;
            try (InputStreamReader reader = new InputStreamReader(
                    refused ? connection.getErrorStream() : connection.getInputStream(), "UTF-8"))
            {
                if (refused)
                {
                    final Map<String, String> refusal = GSON.fromJson(reader, Map.class);
                    throw new BridgeException(refusal.get("code"), refusal.get("message"), null);
                }
                return GSON.fromJson(reader, type);
            }
        }
        catch (final ConnectException exception)
        {
            throw new BridgeException("bridge_not_running", exception.getMessage(), exception);
        }
        catch (final IOException exception)
        {
            throw new BridgeException("bridge_io_error", exception.getMessage(), exception);
        }
    }

    /**
     * Told the code and message of a call that the bridge refused or that failed.
     */
    public interface FailureCallback
    {
        void onFailure(String code, String message, Throwable cause);
    }
}
