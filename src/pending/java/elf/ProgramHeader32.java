package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProgramHeader32 extends ProgramHeader {
    public ProgramHeader32(ElfReader reader, ElfHeader elfHeader, long id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With entry size 32, id 2 begins 64 bytes past the table offset.
        long offset = elfHeader.programHeaderOffset + (elfHeader.programHeaderEntrySize * id);


        // Reads 4-byte fields at 0, 4, 8 and 20; other bytes are skipped.
        this.first = reader.readInt(buffer, offset);
        this.second = reader.readInt(buffer, offset + 4);
        this.third = reader.readInt(buffer, offset + 8);

        this.fourth = reader.readInt(buffer, offset + 20);
    }
}
