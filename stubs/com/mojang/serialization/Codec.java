// Stand-in for DataFixerUpper's Codec: encodes a value to JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    DataResult<JsonElement> encodeStart(JsonOps ops, A input);
}
