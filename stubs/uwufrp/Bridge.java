// Stand-in for the UwUFrp bridge app.
package uwufrp;

import com.google.gson.*;
import java.io.IOException;
import java.net.*;
import java.util.*;

public class Bridge extends Thread
{
    public final Map<String, String> tunnels = new HashMap<>();
    public volatile String voice;
    final JsonObject[] nodes;
    final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    public Bridge(final String nodes) throws IOException
    {
        this.nodes = new Gson().fromJson(nodes, JsonObject[].class);
        System.setProperty("uwulan.bridge", "" + server.getLocalPort());
        start();
    }
    public void close() throws IOException { server.close(); }
    @Override public void run()
    {
        while (!server.isClosed()) try (Socket socket = server.accept())
        {
            socket.getOutputStream().write(answer(new Scanner(socket.getInputStream(), "UTF-8")).getBytes("UTF-8"));
        }
        catch (final IOException ended) {}
    }
    String answer(final Scanner input)
    {
        final JsonArray command = new JsonParser().parse(input.nextLine()).getAsJsonArray();
        final String name = command.get(0).getAsString();
        if (name.equals("nodes")) return new Gson().toJson(nodes);
        if (name.equals("voice")) voice = command.size() > 1 ? command.get(1).getAsString() : null;
        if (name.equals("stop")) tunnels.remove(command.get(1).getAsString());
        if (!name.equals("start")) return "{}";
        for (final JsonObject node : nodes) if (node.get("id").equals(command.get(2)))
        {
            final String address = node.has("host") ? node.get("host").getAsString() + ":" + command.get(1) : "";
            final String old = tunnels.putIfAbsent(command.get(3).getAsString(), address);
            return "{address:'" + (old == null ? address : old) + "',reused:" + (old != null) + "}";
        }
        return "{code:unknown_node,message:'No node " + command.get(2) + "'}";
    }
}
