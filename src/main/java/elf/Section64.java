/*
 * Reads one 64-bit dynamic-section entry, its tag and its value, from the array that starts at
 * arrayBase.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pl.droidsonroids.relinker.elf.Elf;

public class Section64 extends Elf.DynamicStructure {

    public Section64(ElfReader reader, Elf.Header elfHeader, long arrayBase, int id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is two eight-byte words, so id 3 starts 48 bytes past arrayBase.
        long offset = arrayBase + (id * 16);
        this.tag = reader.readLong(buffer, offset);
        this.val = reader.readLong(buffer, offset + 8);
    }
}
