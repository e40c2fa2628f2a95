package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProgramHeader64 extends ProgramHeader {

    public ProgramHeader64(ElfReader reader, ElfHeader elfHeader, long id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // With entry size 56, id 2 begins 112 bytes past the table offset.
        long offset = elfHeader.programHeaderOffset + (elfHeader.programHeaderEntrySize * id);

        // The first field is 4 bytes; the rest are 8-byte reads at 8, 16 and 40.
        this.first = reader.readInt(buffer, offset);
        this.second = reader.readLong(buffer, offset + 8);
        this.third = reader.readLong(buffer, offset + 16);

        this.fourth = reader.readLong(buffer, offset + 40);
    }
}
