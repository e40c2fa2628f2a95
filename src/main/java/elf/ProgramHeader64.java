/*
 * Reads the type, file offset, virtual address and memory size of one 64-bit ELF program header
 * entry.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pl.droidsonroids.relinker.elf.Elf;

public class ProgramHeader64 extends Elf.ProgramHeader {

    public ProgramHeader64(ElfReader reader, Elf.Header elfHeader, long id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = elfHeader.phoff + (elfHeader.phentsize * id);

        this.type = reader.readInt(buffer, offset);
        // The offset field starts at 8, not 4, because the four-byte flags field follows the type
        // in the 64-bit layout; memsz is at 40.
        this.offset = reader.readLong(buffer, offset + 8);
        this.vaddr = reader.readLong(buffer, offset + 16);

        this.memsz = reader.readLong(buffer, offset + 40);
    }
}
