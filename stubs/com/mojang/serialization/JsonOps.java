// Stand-in for DataFixerUpper's JsonOps: names the JSON format for a codec.
package com.mojang.serialization;

public enum JsonOps {
    INSTANCE
}
