// Stand-in for the data transport's TransportContext.Builder.
package app.media;

import com.google.android.datatransport.Priority;

import transport.TransportTarget;

public final class ContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public TransportTarget build() {
        if (backendName == null || priority == null) {
            // This names both properties; TransportContext's builder names only those that are
            // missing.
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new TransportTarget(backendName, extras, priority);
    }
}
