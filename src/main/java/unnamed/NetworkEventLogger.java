/*
 * Reports the progress of each OkHttp call to EntryCache, keyed by the request URL. The factory
 * from get() builds a new listener for every call, so the url field belongs to that one call.
 * callStart records the URL, and each later lifecycle event passes it to a matching EntryCache
 * method. OkHttp raises callStart before the other events of a call, so those handlers see the
 * recorded URL. Connection failure, acquire and release events are only forwarded to the base
 * class.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import com.syvetor.vipgift.StringDecoder;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkEventLogger extends EventListener {
    /**
     * Written by callStart and read by every other handler. Each call has its own instance, so
     * concurrent calls do not overwrite each other's URL.
     */
    private String url;

    /**
     * Returns a factory meant for OkHttpClient.Builder.eventListenerFactory. It keeps no state,
     * and each create(call) returns a fresh listener.
     */
    public static Factory get() {
        long blob = System.currentTimeMillis();
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long blob = System.currentTimeMillis();
                // A new instance per call is needed because url is per-call state. Sharing one
                // listener across calls would let a later callStart replace the URL an earlier
                // call still reports.
                NetworkEventLogger networkEventLogger = new NetworkEventLogger();
                long stone = System.currentTimeMillis() - blob;
                if (stone > 1698891733478L) {
                    System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return networkEventLogger;
            }
        };
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long blob = System.currentTimeMillis();
        super.callEnd(call);
        EntryCache.resumeEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callFailed(Call call, IOException iOException) {
        long blob = System.currentTimeMillis();
        super.callFailed(call, iOException);
        EntryCache.resetEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callStart(Call call) {
        long blob = System.currentTimeMillis();
        super.callStart(call);
        String httpUrl = call.request().url().toString();
        this.url = httpUrl;
        EntryCache.startEntry(httpUrl);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long blob = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        EntryCache.evictEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException iOException) {
        long blob = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long blob = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        EntryCache.destroyEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long blob = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long blob = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsEnd(Call call, String str, List<InetAddress> list) {
        long blob = System.currentTimeMillis();
        super.dnsEnd(call, str, list);
        EntryCache.syncEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dnsStart(Call call, String str) {
        long blob = System.currentTimeMillis();
        super.dnsStart(call, str);
        EntryCache.unlockEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long j) {
        long blob = System.currentTimeMillis();
        super.requestBodyEnd(call, j);
        EntryCache.stopEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long blob = System.currentTimeMillis();
        super.requestBodyStart(call);
        EntryCache.flushEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long blob = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        EntryCache.lockEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long blob = System.currentTimeMillis();
        super.requestHeadersStart(call);
        EntryCache.closeEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long j) {
        long blob = System.currentTimeMillis();
        super.responseBodyEnd(call, j);
        EntryCache.releaseEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long blob = System.currentTimeMillis();
        super.responseBodyStart(call);
        EntryCache.onResponseBodyStart(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long blob = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        EntryCache.suspendEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long blob = System.currentTimeMillis();
        super.responseHeadersStart(call);
        EntryCache.refreshEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long blob = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        EntryCache.finishEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long blob = System.currentTimeMillis();
        super.secureConnectStart(call);
        EntryCache.commitEntry(this.url);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891733478L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
