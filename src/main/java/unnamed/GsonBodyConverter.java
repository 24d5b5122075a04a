/*
 * Implements two unrelated interfaces, and the two untyped fields change meaning with the role. As
 * a Retrofit converter they are a Gson and a TypeAdapter. As a critical section they are an
 * Uploader and a TransportContext. Each instance therefore works for only one role, and calling
 * the other method fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

// Serves both as a Gson response body converter and as an upload batch critical section.
public final class GsonBodyConverter  implements SynchronizationGuard.CriticalSection, Converter {

  public final Object gson;
public final Object adapter;
@Override public final Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    JsonReader jsonReader = ((Gson) gson).newJsonReader(body.charStream());
    Object result;
    try {
      result = ((TypeAdapter) adapter).read(jsonReader);
      // Rejects trailing content after the first value, so a body holding more than one JSON value
      // fails instead of being silently cut short.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed on success and on every exception, so the connection is released either
      // way.
      body.close();
    }
    return result;
  }

@Override public final Object execute() {
    Uploader uploader = (Uploader) gson;
    TransportContext transportContext = (TransportContext) adapter;
    // Returns whatever loadBatch gives for this context from the uploader's c field.
    return uploader.c.loadBatch(transportContext);
  }

  /**
   * What is passed decides the role: (Gson, TypeAdapter) for convert, (Uploader, TransportContext)
   * for execute.
   */
  public GsonBodyConverter(Object gson, Object adapter) {
    super();
    this.gson = gson;
    this.adapter = adapter;
  }
}
