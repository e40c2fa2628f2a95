package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Section64 extends Section {

    public Section64(ElfReader reader, ElfHeader elfHeader, long arrayBase, int id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are 16 bytes, two 8-byte values; id 3 starts at arrayBase + 48.
        long offset = arrayBase + (id * 16);
        this.first = reader.readLong(buffer, offset);
        this.second = reader.readLong(buffer, offset + 8);
    }
}
